package com.norletor.haowujiayi.data.event.home;

/**
 * Carries no data; tells the home page to reload its tabs.
 */
public class HomeRefreshEvent {
}
