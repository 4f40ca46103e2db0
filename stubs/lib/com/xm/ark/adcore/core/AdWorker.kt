// Stand-in for the ad SDK's ad worker (only a type here).
package com.xm.ark.adcore.core

class AdWorker
