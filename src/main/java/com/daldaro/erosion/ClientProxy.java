/*
 * A CommonProxy subclass with an empty body, so it acts exactly as CommonProxy does.
 */
package com.daldaro.erosion;

public class ClientProxy extends CommonProxy {

}
