/*
 * Empty class with no fields or methods; it carries no data.
 */
package app.ipc.callbacks;

public class UpdateStatus
{
}
