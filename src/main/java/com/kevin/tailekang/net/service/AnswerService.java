/*
 * Declares no request methods, so implementations expose no calls.
 */
package com.kevin.tailekang.net.service;

public interface AnswerService {
}
