package com.brivator.bican.mvp.model.entity.famous;

public class FamousTeacherListEntity {
}
