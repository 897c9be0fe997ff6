/*
 * Declares an abstract base whose only content is implementing k8.b_2.
 */
package app.ads;

public abstract class AbstractAdListener implements k8.b_2 {}
