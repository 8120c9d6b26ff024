/*
 * Keeps at most one download per destination path in a static map, so binding again to a path that
 * is already downloading swaps the listener instead of starting a second transfer. A new bind
 * starts a DownloadExecute with a wrapper listener that forwards events and removes the map entry
 * when the transfer ends. All map access is synchronized on the class.
 */
package com.selvovik.member.http.download;

import java.io.File;
import java.util.HashMap;

public class DownloadComm {

    /**
     * Keyed by destination path, not by URL; entries leave the map when the transfer ends or on
     * unbind.
     */
    static HashMap<String,DownloadExecute> executions = new HashMap<>();
    /**
     * @param key  urls
     * @param to   存储路径
     * @param listener 监听
     * */
    public static synchronized void DownloadListenerBind(String key, String to, DownloadListener listener) {
        if (executions.containsKey(to)) {
            // Only replaces the field the progress timer reads; success and failure still reach
            // the listener captured by the wrapper created at the first bind.
            executions.get(to).listener = listener;
        } else {
            DownloadExecute execute = new DownloadExecute();
            execute.startDownloadFile(key, new File(to), new DownloadListener() {
                @Override
                public void onDownloading(File file, long ld, long sd, String strld, String strsd) {
                    if (listener != null) listener.onDownloading(file, ld, sd, strld, strsd);
                }

                @Override
                public void onSucceed(File file) {
                    if (listener != null) {
                        listener.onSucceed(file);
                        removeExecution(to, execute);
                    }
                }

                @Override
                public void onStop(File file) {
                    if (listener != null) {
                        listener.onStop(file);
                        removeExecution(to, execute);
                    }
                }

                @Override
                public void onFailed(File file, Exception e) {
                    listener.onFailed(file, e);
                    removeExecution(to, execute);
                }
            });
            executions.put(to, execute);

        }
    }
    private static synchronized void removeExecution(String to, DownloadExecute execute) {
        // Identity check, so a finished transfer cannot remove a newer execution registered under
        // the same path.
        if (executions.get(to) == execute) {
            executions.remove(to);
        }
    }

    public static synchronized void DownloadListenerUnBind(String to){
        if (executions.containsKey(to)) {
            executions.get(to).listener = null;
            executions.remove(to);
        }
    }


}
