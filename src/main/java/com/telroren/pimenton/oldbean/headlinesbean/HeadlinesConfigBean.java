/*
 * An empty type with no fields or methods; instances carry no data.
 */
package com.telroren.pimenton.oldbean.headlinesbean;

public class HeadlinesConfigBean {
}
