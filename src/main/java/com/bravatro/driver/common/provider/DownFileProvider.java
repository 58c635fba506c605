package com.bravatro.driver.common.provider;

import androidx.core.content.FileProvider;

/**
 * 自定义DownFileProvider继承FileProvider
*/
public class DownFileProvider extends FileProvider {
}
