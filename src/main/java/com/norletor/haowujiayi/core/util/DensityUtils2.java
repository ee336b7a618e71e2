package com.norletor.haowujiayi.core.util;

/** Second name of DensityUtils; its static methods are inherited. */
public class DensityUtils2 extends DensityUtils {
}
