package com.bravatro.driver.common.provider;

import androidx.core.content.FileProvider;

/**
 * 自定义WxFileProvider继承FileProvider
*/
public class WxFileProvider extends FileProvider {
}
