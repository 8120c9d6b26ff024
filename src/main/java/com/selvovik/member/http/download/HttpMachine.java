/*
 * Forwards start and stop to an optional HttpController; with none set, both calls do nothing.
 */
package com.selvovik.member.http.download;

public class HttpMachine {

    HttpController controller ;

    public void setController(HttpController controller) {
        this.controller = controller;
    }

    public void stop(){
        if (controller != null) controller.Stop();
    }
    public void start(){
        if (controller != null) controller.Start();
    }

}
