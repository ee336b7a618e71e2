/*
 * Empty public class in the network package, with no fields or methods.
 */
package com.norletor.haowujiayi.network;

public class PackageMarker {
}
