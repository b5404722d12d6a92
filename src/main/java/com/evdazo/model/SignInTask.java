/*
 * A UserTask subtype with no members of its own, used as the element type for sign-in task lists.
 */
package com.evdazo.model;

public class SignInTask extends UserTask {
}
