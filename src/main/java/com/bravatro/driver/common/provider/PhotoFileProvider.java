package com.bravatro.driver.common.provider;

import androidx.core.content.FileProvider;

/**
 * 自定义PhotoFileProvider继承FileProvider
 */
public class PhotoFileProvider extends FileProvider {
}
