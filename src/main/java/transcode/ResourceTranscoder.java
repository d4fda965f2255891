/*
 * Generic contract that converts a Resource of one type into a Resource of another, with Options
 * supplied.
 */
package transcode;

import options.Options;

import resource.Resource;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> resource, Options options);
}
