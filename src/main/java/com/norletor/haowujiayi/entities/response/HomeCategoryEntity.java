/*
 * Declares an empty type with no fields or methods, so instances carry no data.
 */
package com.norletor.haowujiayi.entities.response;

public class HomeCategoryEntity {
}
