/*
 * Package-private start and stop operations that HttpMachine invokes.
 */
package com.selvovik.member.http.download;

interface HttpController {
    void Stop();
    void Start();
}
