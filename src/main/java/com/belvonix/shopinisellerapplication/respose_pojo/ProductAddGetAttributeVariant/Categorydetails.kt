/*
 * Declares an empty class with no fields, so it maps nothing.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

class Categorydetails
