/*
 * Empty class that declares no state or behaviour of its own.
 */
package app.richeditor.model;

public class MediaVmBase {

}
