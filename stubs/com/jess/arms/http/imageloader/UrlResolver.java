// Stand-in for the MVPArms fork's image-address resolver (com.jess.arms.http.imageloader): turns a
// stored picture path into the address to load it from.
package com.jess.arms.http.imageloader;

public interface UrlResolver {

    String resolve(String path);
}
