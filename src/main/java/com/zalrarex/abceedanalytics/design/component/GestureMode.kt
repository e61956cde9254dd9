package com.zalrarex.abceedanalytics.design.component

/**
 * 터치/핀치 제스처로 영역을 조작할 때 사용하는 모드.
 * [NONE]은 제스처 미진행 상태, 나머지는 이동·모서리/변 드래그·핀치 스케일 등을 구분한다.
 */
internal enum class GestureMode {
    /**
     * No gesture is in progress. Each other value names one active manipulation.
     */
    NONE,
    MOVE,
    CORNER_TOP_LEFT,
    CORNER_TOP_RIGHT,
    CORNER_BOTTOM_LEFT,
    CORNER_BOTTOM_RIGHT,
    EDGE_LEFT,
    EDGE_RIGHT,
    EDGE_TOP,
    EDGE_BOTTOM,
    PINCH_SCALE,
}
