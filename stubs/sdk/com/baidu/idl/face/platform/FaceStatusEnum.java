// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform, not served by any registry here): the outcome of a liveness check.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout
}
