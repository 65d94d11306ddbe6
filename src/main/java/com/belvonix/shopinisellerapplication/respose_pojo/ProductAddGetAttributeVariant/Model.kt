/*
 * Declares an empty public class with no properties or methods.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

public class Model {
}
