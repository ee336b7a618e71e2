/*
 * Declares a type with no fields or methods, so its instances carry no data.
 */
package com.norletor.haowujiayi.entities.response;

public class WithdrawNoteDetailEntity {
}
