/*
 * Declares an empty class with no fields or methods, so all its meaning rests on its type.
 */
package com.norletor.haowujiayi.data.bus.event;

public class SignalEvent {
}
