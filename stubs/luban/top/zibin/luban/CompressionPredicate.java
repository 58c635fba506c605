// Stand-in for Luban (top.zibin.luban.CompressionPredicate): decides whether a file is compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    /** 返回 false 时不压缩，原文件原样返回 */
    boolean apply(String path);
}
