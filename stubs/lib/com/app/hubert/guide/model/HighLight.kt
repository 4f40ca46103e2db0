// Stand-in for the guide library (NewbieGuide): highlight shapes.
package com.app.hubert.guide.model

interface HighLight {
    enum class Shape { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }
}
