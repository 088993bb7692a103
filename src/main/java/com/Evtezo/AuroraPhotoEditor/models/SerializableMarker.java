/*
 * Empty class whose one trait, implementing Serializable, passes to subclasses.
 */
package com.Evtezo.AuroraPhotoEditor.models;

import java.io.Serializable;

public class SerializableMarker implements Serializable{
}
