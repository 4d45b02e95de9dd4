/*
 * Empty interface; MiAdCoCoFactory returns an anonymous instance of it.
 */
package com.valnetec.ad.core.context;

public interface AdAppContextInterface {
}
