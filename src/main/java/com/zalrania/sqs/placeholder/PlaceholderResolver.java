package com.zalrania.sqs.placeholder;

/**
 * Simple interface that will find placeholders and resolve them.
 */
@FunctionalInterface
public interface PlaceholderResolver {
    /**
     * Will resolve any placeholders in the given String.
     *
     * <p>If it does not understand the placeholder it should leave the placeholder existing in the final string.
     *
     * @param input value that we want to resolve placeholders in
     * @return the resolved values
     */
    String resolvePlaceholders(String input);
}
