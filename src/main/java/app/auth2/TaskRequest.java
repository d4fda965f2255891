/*
 * A NamedRequest that pairs a task name with its handler and adds nothing.
 */
package app.auth2;

public final class TaskRequest extends NamedRequest {

    public TaskRequest(String task, RequestHandler handler) {
        super(task, handler);
    }
}
