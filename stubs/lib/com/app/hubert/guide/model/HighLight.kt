// Stand-in for the obfuscated guide library (com.app.hubert.guide): highlight shapes.
package com.app.hubert.guide.model

interface HighLight {
    enum class Shape { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }
}
