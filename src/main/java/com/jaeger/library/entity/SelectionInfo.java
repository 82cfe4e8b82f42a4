package com.jaeger.library.entity;

public class SelectionInfo {
}
