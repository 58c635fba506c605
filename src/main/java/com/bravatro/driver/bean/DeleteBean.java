/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.bravatro.driver.bean;

public class DeleteBean {
}
