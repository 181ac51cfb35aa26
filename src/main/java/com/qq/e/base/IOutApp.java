package com.qq.e.base;

/** Marks an activity kind for the app's activity trackers. */
public interface IOutApp {
}
