// Stand-in for Mastercard's gateway-android GatewayMap (not on Maven Central): set("a.b.c", v) fills nested maps.
package com.mastercard.gateway.android.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class GatewayMap extends LinkedHashMap<String, Object> {

    @SuppressWarnings("unchecked")
    public GatewayMap set(String path, Object value) {
        Map<String, Object> map = this;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = map.get(keys[i]);
            if (!(next instanceof Map)) {
                next = new GatewayMap();
                map.put(keys[i], next);
            }
            map = (Map<String, Object>) next;
        }
        map.put(keys[keys.length - 1], value);
        return this;
    }
}
