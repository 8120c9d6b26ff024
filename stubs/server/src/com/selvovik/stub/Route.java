package com.selvovik.stub;

/**
 * Backend stand-in: one endpoint of the server the app talks to (which can't be had here).
 */
public interface Route {
    Reply handle(Req req, Store store) throws Exception;
}
