/*
 * Caches one AppClient per URL in a static map, building it on first request; the no-argument
 * getClient uses AppClient.baseUrl as its key.
 */
package com.tornefen.http;

import java.util.HashMap;
import java.util.Map;

public class ClientManager {
    private static Map<String, AppClient> clientMap = new HashMap<>();

    private ClientManager() {
    }

    public static AppClient getClient(String url) {
        AppClient client = clientMap.get(url);

        if (client == null) {
            try {
                client = new AppClient(url);
            }catch (Exception e){
                // If building with the URL throws, a no-argument client is cached under that URL,
                // so later calls return it without retrying.
                client = new AppClient();
                e.printStackTrace();
            }
            clientMap.put(url, client);
        }
        return client;
    }

    public static AppClient getClient() {
        return getClient(AppClient.baseUrl);
    }

    public static void registerClient(String url) {
        if(!clientMap.containsKey(url)){
            // Unlike getClient, a constructor exception propagates here and nothing is cached.
            AppClient client = new AppClient(url);
            clientMap.put(url, client);
        }
    }
}
