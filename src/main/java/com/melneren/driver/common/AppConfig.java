/*
 * Empty class that holds no fields or methods.
 */
package com.melneren.driver.common;

public class AppConfig
{
}
