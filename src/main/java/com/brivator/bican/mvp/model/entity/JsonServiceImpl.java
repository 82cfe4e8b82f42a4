/*
 * Serialization service registered with ARouter at a fixed path and priority, converting between
 * JSON text and objects by passing every call to one Gson instance.
 */
package com.brivator.bican.mvp.model.entity;

import android.content.Context;
import android.support.annotation.Keep;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

@Keep
@Route(path = "/s/j",priority = 100)
public class JsonServiceImpl implements SerializationService {

  /**
   * Built with default Gson settings when the service is constructed, so init has nothing left to
   * set up.
   */
  Gson gson = new Gson();

  @Override
  public void init(Context context) {

  }

  @Override
  public <T> T json2Object(String text, Class<T> clazz) {
    return gson.fromJson(text,clazz);
  }

  @Override
  public String object2Json(Object instance) {
    return gson.toJson(instance);
  }

  /**
   * Takes a reflective Type rather than a Class, so generic targets such as a parameterised List
   * can be parsed.
   */
  @Override
  public <T> T parseObject(String input, java.lang.reflect.Type clazz) {
    return gson.fromJson(input, clazz);
  }
}
