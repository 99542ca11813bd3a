/*
 * An empty request type with no fields, methods or constructors.
 */
package com.telroren.pimenton.login.bean;

public class ThirdBindRequest {
}
