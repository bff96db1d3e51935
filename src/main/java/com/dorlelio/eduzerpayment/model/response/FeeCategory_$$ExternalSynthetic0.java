/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.dorlelio.eduzerpayment.model.response;

public class FeeCategory_$$ExternalSynthetic0 {
}
