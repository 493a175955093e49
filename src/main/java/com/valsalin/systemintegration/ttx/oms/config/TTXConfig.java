/*
 * Holds the time-out for the TTX integration as a Spring component. Spring Boot binds its timeOut
 * property from configuration, and equals, hashCode and toString all work on that single field.
 */
package com.valsalin.systemintegration.ttx.oms.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Bound from properties under the valsalin.system-integration.ttx prefix, so a configured time-out
 * value replaces the default set here.
 */
@Component
@ConfigurationProperties(prefix = "valsalin.system-integration.ttx")
public class TTXConfig {

    /**
     * Starts at 5 * 60 * 1000 = 300000 and keeps that value unless the bound properties supply a
     * time-out, which Spring Boot's JavaBean binding writes through setTimeOut.
     */
    private int timeOut = 5 * 60 * 1000; // default 5 minutes
    public int getTimeOut() {
        return this.timeOut;
    }
    public void setTimeOut(final int timeOut) {
        this.timeOut = timeOut;
    }
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TTXConfig)) return false;
        final TTXConfig other = (TTXConfig) o;
        if (!other.canEqual(this)) return false;
        if (this.getTimeOut() != other.getTimeOut()) return false;
        return true;
    }
    protected boolean canEqual(final Object other) {
        return other instanceof TTXConfig;
    }
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // With the default time-out this gives 1 * 59 + 300000 = 300059, and equal configs always
        // hash alike because timeOut is the only input.
        result = result * PRIME + this.getTimeOut();
        return result;
    }
    @Override
    public String toString() {
        return "TTXConfig(timeOut=" + this.getTimeOut() + ")";
    }
}
