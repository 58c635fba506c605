/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package com.bravatro.driver.carwash.bean;

public class CarWashAddressBean {
}
