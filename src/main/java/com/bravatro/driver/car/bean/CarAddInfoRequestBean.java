/*
 * Holds the fields of a vehicle info request: ids for type and length, the plate number and plate
 * type, and string lists of supply types and layers.
 */
package com.bravatro.driver.car.bean;

import java.util.ArrayList;
import java.util.List;

public class CarAddInfoRequestBean {

  private String id;
  private int car_type_id;
  private int car_length_id;
  private String car_number;
  private int license_plate_type;
  /**
   * Both lists start empty rather than null, so callers can add to them straight away unless a
   * setter has replaced them.
   */
  private List<String> supply_type = new ArrayList<>();
  private List<String> car_layer = new ArrayList<>();


  public String getId() {
    return id;
  }

  public int getCar_type_id() {
    return car_type_id;
  }

  public void setCar_type_id(int car_type_id) {
    this.car_type_id = car_type_id;
  }

  public int getCar_length_id() {
    return car_length_id;
  }

  public void setCar_length_id(int car_length_id) {
    this.car_length_id = car_length_id;
  }

  public void setLicense_plate_type(int license_plate_type) {
    this.license_plate_type = license_plate_type;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getCar_number() {
    return car_number;
  }

  public void setCar_number(String car_number) {
    this.car_number = car_number;
  }

  /**
   * Returns the primitive field boxed, so the result is never null; it is 0 until a setter runs.
   */
  public Integer getLicense_plate_type() {
    return license_plate_type;
  }

  public void setLicense_plate_type(Integer license_plate_type) {
    this.license_plate_type = license_plate_type;
  }

  public List<String> getSupply_type() {
    return supply_type;
  }

  public void setSupply_type(List<String> supply_type) {
    this.supply_type = supply_type;
  }

  public List<String> getCar_layer() {
    return car_layer;
  }

  public void setCar_layer(List<String> car_layer) {
    this.car_layer = car_layer;
  }
}
