package com.Evtezo.AuroraPhotoEditor.filters;

/**
 * A named filter: a rule string for the GPU filter library and an intensity (0 = none, 1 = full).
 * An empty rule is the unfiltered picture.
 */
public class Filter {

    public String name;
    public float intensity = 1.0f;
    public boolean hasIntensity;
    private String config;
    private String parameter = "";

    public Filter(String name, String config) {
        this.name = name;
        this.config = config;
        this.hasIntensity = !config.isEmpty();
    }

    public String getName() {
        return name;
    }

    /**
     * The rule, followed by the extra parameter step when one is set.
     */
    public String getConfig() {
        return parameter.isEmpty() ? config : config + " " + parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    /**
     * Back to full strength.
     */
    public void reset() {
        intensity = 1.0f;
    }
}
