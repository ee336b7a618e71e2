/*
 * Declares an empty class with no fields or methods; its instances carry no data.
 */
package com.norletor.haowujiayi.entities.response;

public class SelfProEntity {
}
