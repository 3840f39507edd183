package com.alvelor.transfer

import com.alvelor.BaseActivity

class PointAddActivity : BaseActivity()
