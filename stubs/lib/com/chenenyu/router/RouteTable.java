// Stand-in for the router library's RouteTable (no registry serves the library): the interface
// that AppRouteTable implements to fill the map of route keys to screen classes.
package com.chenenyu.router;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> routeTable);
}
