/*
 * Immutable topic holding a url, a name and an id. Because it is Serializable, it can be put into
 * an Intent or Bundle.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/** A community topic. */
public class Topic implements Serializable {
    private final String url;
    private final String name;
    private final String id;

    public Topic(String url, String name, String id) {
        this.url = url;
        this.name = name;
        this.id = id;
    }
}
