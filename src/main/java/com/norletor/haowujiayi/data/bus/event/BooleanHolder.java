/*
 * Wraps one boolean that is given to the constructor and read back through getFlag.
 */
package com.norletor.haowujiayi.data.bus.event;

public class BooleanHolder {

  boolean flag;

  public BooleanHolder(boolean flag) {
    this.flag = flag;
  }

  public boolean getFlag() {
    return flag;
  }
}
