package com.syrerel.thirdParty;

/**
 * Reward result sent to JS as its ordinal: success is '0', fail is '1'.
 */
public enum AdResult {
    success,
    fail
}
