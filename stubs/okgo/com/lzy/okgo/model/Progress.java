// Stand-in for OkGo 3.x (com.lzy.okgo.model.Progress): upload/download progress; the app only names the type.
package com.lzy.okgo.model;

public class Progress {
}
