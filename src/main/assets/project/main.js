"Hello from " + activity.getClass().getSimpleName();
