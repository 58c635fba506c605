// Stand-in for OkGo 3.x (com.lzy.okgo.cache.CacheMode): the cache modes a request can use.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** 不使用缓存 */
    NO_CACHE,
    /** 先回调缓存（未过期时），再请求网络，网络成功后更新缓存 */
    FIRST_CACHE_THEN_REQUEST
}
