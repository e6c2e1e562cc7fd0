package com.formvalidation.widget;

/** What a ValidatingEditText checks its text with. */
public interface InputValidator {
}
